// Stand-in for play-services-cast's connection task that zzaz and zzba read (no served version has it).
package com.google.android.gms.cast;

class zzax {
    final zzak zzex;

    zzax(zzak client) {
        this.zzex = client;
    }
}
