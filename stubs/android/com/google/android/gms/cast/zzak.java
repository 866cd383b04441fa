// Stand-in for the part of play-services-cast's client that zzaz and zzba drive (no served version has it).
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

class zzak {
    zzo zzdr = zzo.zzaq;
    final List<zzp> zzek = new ArrayList<>();
    String zzdo;
    boolean connected;
    boolean applicationConnected;

    void zzn() {
        connected = false;
    }

    void zzp() {
        applicationConnected = false;
    }

    static void access$10700(zzak client, boolean value) {
        client.connected = value;
    }

    static void access$10900(zzak client, boolean value) {
        client.applicationConnected = value;
    }

    static void access$11500(zzak client, String sessionId) {
        client.zzdo = sessionId;
    }
}
