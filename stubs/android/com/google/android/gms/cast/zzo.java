// Stand-in for play-services-cast's connection states that zzaz and zzba set (no served version has it).
package com.google.android.gms.cast;

enum zzo {
    zzaq, zzar
}
