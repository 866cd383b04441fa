/*
 * Holds the buffering count, the total buffering time and the playback start time of one view, and
 * judges the view as bad when either measure exceeds the accepted limits.
 */
package vigo.sdk;

class ViewQualityReport {
    private final int numberOfBuffering;
    private final long currentBufferingTime;
    private final long playbackStart;

    ViewQualityReport(int numberOfBuffering, long currentBufferingTime){
        this.numberOfBuffering = numberOfBuffering;
        this.currentBufferingTime = currentBufferingTime;
        // The two-argument form leaves the playback start at 0.
        this.playbackStart = 0;

    }
    ViewQualityReport(int numberOfBuffering, long currentBufferingTime, long playbackStart){
        this.numberOfBuffering = numberOfBuffering;
        this.currentBufferingTime = currentBufferingTime;
        this.playbackStart = playbackStart;

    }
    /**
     * The time limit is given in seconds and compared in milliseconds, e.g. a limit of 3 freezes
     * and 2 seconds flags a single freeze of 2500 ms, since 2500 is more than 2000.
     */
    boolean isBadView(int numberOfBufferingAccepted, long bufferingTimeAccepted){
        bufferingTimeAccepted *= 1000;//to milliseconds
        Log.d("ViewQualityReport", "isBadView  freeze number accepted %d, actual %d", numberOfBufferingAccepted, numberOfBuffering);
        Log.d("ViewQualityReport", "isBadView  buffering time accepted %d, actual %d", bufferingTimeAccepted, currentBufferingTime);
        return numberOfBuffering > numberOfBufferingAccepted ||
                (numberOfBuffering == 1 && currentBufferingTime > bufferingTimeAccepted) ||
                currentBufferingTime > bufferingTimeAccepted;
    }
    public long getPlaybackStartT() {
        return playbackStart;
    }

}
