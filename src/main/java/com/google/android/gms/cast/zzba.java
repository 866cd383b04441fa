/*
 * Runnable that handles every stored code, 0 included, the same way: it calls zzp, sets zzdr to
 * zzo.zzaq and passes the code to zzb on each listener while holding the zzek lock. It then calls
 * zzn and finally hands zzdo to zzak.access$11500.
 */
package com.google.android.gms.cast;

final class zzba implements Runnable {
    private final zzax zzey;
    private final int zzez;

    zzba(zzax castTask, int code) {
        this.zzey = castTask;
        this.zzez = code;
    }

    @Override
    public final void run() {
        zzax castTask = this.zzey;
        int code = this.zzez;
        castTask.zzex.zzp();
        castTask.zzex.zzdr = zzo.zzaq;
        synchronized (castTask.zzex.zzek) {
            for (zzp listener : castTask.zzex.zzek) {
                listener.zzb(code);
            }
        }
        castTask.zzex.zzn();
        zzak.access$11500(castTask.zzex, castTask.zzex.zzdo);
    }
}
