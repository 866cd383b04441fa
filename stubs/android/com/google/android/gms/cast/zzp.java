// Stand-in for play-services-cast's connection listener that zzaz and zzba call (no served version has it).
package com.google.android.gms.cast;

interface zzp {
    void onConnected();

    void zza(int code);

    void zzb(int code);
}
