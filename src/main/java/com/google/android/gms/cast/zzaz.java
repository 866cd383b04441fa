/*
 * Applies a stored result code to a zzax task's shared state on the thread that runs it. Code 0
 * sets zzdr to zzo.zzar, passes true to two zzak access methods and calls onConnected on each
 * listener. Any other code sets zzdr to zzo.zzaq, passes the code to zza and ends with zzn.
 */
package com.google.android.gms.cast;

final class zzaz implements Runnable {
    private final zzax zzey;
    private final int zzez;

    zzaz(zzax castTask, int code) {
        this.zzey = castTask;
        this.zzez = code;
    }

    @Override
    public final void run() {
        zzax castTask = this.zzey;
        int code = this.zzez;
        if (code == 0) {
            castTask.zzex.zzdr = zzo.zzar;
            zzak.access$10700(castTask.zzex, true);
            zzak.access$10900(castTask.zzex, true);
            synchronized (castTask.zzex.zzek) {
                for (zzp listener : castTask.zzex.zzek) {
                    listener.onConnected();
                }
            }
            return;
        }
        // Every nonzero code takes this path, negative values included.
        castTask.zzex.zzdr = zzo.zzaq;
        synchronized (castTask.zzex.zzek) {
            for (zzp listener : castTask.zzex.zzek) {
                listener.zza(code);
            }
        }
        castTask.zzex.zzn();
    }
}
