/*
 * Serialises one cell signal sample as four payload bytes through VigoBinaryBuffer. The four typed
 * entry points all funnel into one routine, which reads dBm, ASU and level from the common
 * CellSignalStrength getters. The flag lets a caller append several samples and write the buffer's
 * length once.
 */
package vigo.sdk;

import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;

/**
 * Appends one signal sample (dBm as a short, then ASU and level as bytes) to a buffer. With
 * updateLength false the caller updates the buffer's length itself.
 */
class VigoCellInfoExtractor {
    void fillCellStrengthGsm(CellSignalStrengthGsm strength, VigoBinaryBuffer out, boolean updateLength) {
        fill(strength, out, updateLength);
    }

    void fillCellStrengthWcdma(CellSignalStrengthWcdma strength, VigoBinaryBuffer out, boolean updateLength) {
        fill(strength, out, updateLength);
    }

    void fillCellStrengthLte(CellSignalStrengthLte strength, VigoBinaryBuffer out, boolean updateLength) {
        fill(strength, out, updateLength);
    }

    void fillCellStrengthNr(CellSignalStrengthNr strength, VigoBinaryBuffer out, boolean updateLength) {
        fill(strength, out, updateLength);
    }

    private void fill(CellSignalStrength strength, VigoBinaryBuffer out, boolean updateLength) {
        // The casts keep only the low bits: −85 dBm is stored as 0xFF 0xAB, and an ASU above 127
        // reads back negative if taken as a signed byte.
        out.addShort((short) strength.getDbm()).addByte((byte) strength.getAsuLevel()).addByte((byte) strength.getLevel());
        if (updateLength) out.updateLength();
    }
}
