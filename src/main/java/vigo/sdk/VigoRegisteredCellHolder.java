/*
 * Keeps the identity of one registered cell, coded in type as 1 GSM, 2 WCDMA, 3 LTE and 4 NR,
 * together with a buffer of its signal-strength samples. A caller can test a fresh CellInfo with
 * hasChanged and, on a change, call handover, which overwrites the identity, clears the held
 * samples and records the first new one; later readings go through appendSignal. asInactive and
 * asActive split off a copy that takes over the current buffer, and this holder starts a new one.
 * type must be set before appendSignal runs, since that method picks its casts from type and not
 * from the cell.
 */
package vigo.sdk;

import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;

class VigoRegisteredCellHolder {
    /**
     * -1 marks a holder that has seen no cell yet, so hasChanged reports true for any GSM, WCDMA,
     * LTE or NR cell because no type code matches.
     */
    byte type = -1;
    int mcc = -1;
    int mnc = -1;
    int area = -1;
    /**
     * A long because the NR id from getNci is a long; the int ids of the other radios widen into
     * it.
     */
    long cellId = -1;
    int rfcn = -1;
    /**
     * Holds the WCDMA PSC or the LTE or NR PCI, narrowed to a short by handover.
     */
    short pscPci = -1;

    int bandwidth = -1;

    /**
     * Created by appendSignal on first use and handed over whole by asInactive and asActive.
     */
    VigoBinaryBuffer signalList = null;

    boolean isActive = true;

    /**
     * The last sample appended, used to skip repeats; handover does not clear it, so it carries
     * across cells.
     */
    private CellSignalStrength lastSignalStrength;
    private int signals = 0;


    /**
     * True when the cell is of another radio than type, or differs in MCC, MNC, area code or cell
     * id; frequency, PSC or PCI and signal are not compared. Any other cell class, and NR below
     * API 29, reads as unchanged. For example, stored type 3 with TAC 100 against an LTE cell with
     * TAC 101 gives true.
     */
    boolean hasChanged(CellInfo cell) {
        if (cell instanceof CellInfoGsm) {
            CellIdentityGsm ident = ((CellInfoGsm) cell).getCellIdentity();
            return type != 1 || (ident.getMcc() != mcc) || (ident.getMnc() != mnc) || (ident.getLac() != area) || ident.getCid() != cellId;
        } else if (cell instanceof CellInfoWcdma) {
            CellIdentityWcdma ident = ((CellInfoWcdma) cell).getCellIdentity();
            return type != 2 || (ident.getMcc() != mcc) || (ident.getMnc() != mnc) || (ident.getLac() != area) || ident.getCid() != cellId;
        } else if (cell instanceof CellInfoLte) {
            CellIdentityLte ident = ((CellInfoLte) cell).getCellIdentity();
            return type != 3 || (ident.getMcc() != mcc) || (ident.getMnc() != mnc) || (ident.getTac() != area) || ident.getCi() != cellId;
        } else if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoNr) {
            CellIdentityNr ident = (CellIdentityNr) ((CellInfoNr) cell).getCellIdentity();

            // NR exposes MCC and MNC only as strings, so they go through parseCode to match the
            // ints that handover stored.
            return type != 4 || (parseCode(ident.getMccString()) != mcc) || (parseCode(ident.getMncString()) != mnc) || (ident.getTac() != area) || ident.getNci() != cellId;

        }
        return false;
    }

    /**
     * An MCC or MNC that the cell does not report (null) reads as CellInfo.UNAVAILABLE, as the
     * other radios' int getters give it.
     */
    private static int parseCode(String code) {
        return code == null ? CellInfo.UNAVAILABLE : Integer.parseInt(code);
    }

    /**
     * Adds the cell's current strength to signalList when it differs from the last sample and
     * fewer than ten are held, then refreshes the buffer length. Below API 18 it does nothing. The
     * cell must be of the radio stored in type, since the casts follow type; with type -1 nothing
     * is appended, though the buffer is still created.
     */
    void appendSignal(CellInfo cell) {
        if (Build.VERSION.SDK_INT < 18) return;
        if (signalList == null) {
            signalList = VigoBinaryBuffer.getObject();
            signalList.setTag((short) 0);
            signals = 0;
        } else {
            // signals counts the samples appended below, so one buffer holds at most 10.
            if (signals == 10) return;
        }

        switch (type) {
            case 1: {
                CellSignalStrengthGsm strength = ((CellInfoGsm) cell).getCellSignalStrength();
                // The first call always appends, since lastSignalStrength starts null and
                // equals(null) is false. After that, a reading equal to the previous one is not
                // appended.
                if (strength.equals(lastSignalStrength)) break;
                signals++;
                lastSignalStrength = strength;
                config.vigo.vigoCellInfoExtractor.fillCellStrengthGsm(strength, signalList, false);
            }
            break;
            case 2: {
                CellSignalStrengthWcdma strength = ((CellInfoWcdma) cell).getCellSignalStrength();
                if (strength.equals(lastSignalStrength)) break;
                signals++;
                lastSignalStrength = strength;
                config.vigo.vigoCellInfoExtractor.fillCellStrengthWcdma(strength, signalList, false);
            }
            break;
            case 3: {
                CellSignalStrengthLte strength = ((CellInfoLte) cell).getCellSignalStrength();
                if (strength.equals(lastSignalStrength)) break;
                signals++;
                lastSignalStrength = strength;
                config.vigo.vigoCellInfoExtractor.fillCellStrengthLte(strength, signalList, false);
            }
            break;

            case 4:
                // type 4 is only set by handover on API 29 and above, so this guard matches it.
                if (Build.VERSION.SDK_INT >= 29) {
                    CellSignalStrengthNr strength = (CellSignalStrengthNr) ((CellInfoNr) cell).getCellSignalStrength();
                    if (strength.equals(lastSignalStrength)) break;
                    signals++;
                    lastSignalStrength = strength;
                    config.vigo.vigoCellInfoExtractor.fillCellStrengthNr(strength, signalList, false);
                }
                break;

        }
        // Runs even when nothing was added, such as for a repeated reading or a full buffer.
        signalList.updateLength();
    }

    /**
     * Takes the cell as the new registered one: clears held samples, copies its identity into the
     * fields and appends its first sample. Null and API below 18 change nothing; an unrecognised
     * class still clears the samples but keeps the old identity.
     */
    void handover(CellInfo cell) {
        if (Build.VERSION.SDK_INT < 18) return;
        if (cell == null) return;
        if (signalList != null) {
            // Reuses the existing buffer, and signals goes back to 0 so the ten-sample limit
            // counts afresh for the new cell.
            signalList.reset();
            signals = 0;
        }
        if (cell instanceof CellInfoGsm) {
            CellIdentityGsm ident = ((CellInfoGsm) cell).getCellIdentity();
            type = 1;
            mcc = ident.getMcc();
            mnc = ident.getMnc();
            area = ident.getLac();
            cellId = ident.getCid();
            // Below API 24 rfcn is left as it was.
            if (Build.VERSION.SDK_INT >= 24) rfcn = ident.getArfcn();
            appendSignal(cell);
        } else if (cell instanceof CellInfoWcdma) {
            CellIdentityWcdma ident = ((CellInfoWcdma) cell).getCellIdentity();
            type = 2;
            mcc = ident.getMcc();
            mnc = ident.getMnc();
            area = ident.getLac();
            cellId = ident.getCid();
            if (Build.VERSION.SDK_INT >= 24) {
                rfcn = ident.getUarfcn();
                pscPci = (short) ident.getPsc();
            }
            appendSignal(cell);
        } else if (cell instanceof CellInfoLte) {
            CellIdentityLte ident = ((CellInfoLte) cell).getCellIdentity();
            type = 3;
            mcc = ident.getMcc();
            mnc = ident.getMnc();
            area = ident.getTac();
            cellId = ident.getCi();
            if (Build.VERSION.SDK_INT >= 24) {
                rfcn = ident.getEarfcn();
                pscPci = (short) ident.getPci();
                if (Build.VERSION.SDK_INT >= 28) {
                    // Only LTE on API 28 and above writes bandwidth; no other branch touches it.
                    bandwidth = ident.getBandwidth();
                }
            }
            appendSignal(cell);
        } else if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoNr) {
            CellIdentityNr ident = (CellIdentityNr) ((CellInfoNr) cell).getCellIdentity();
            type = 4;
            mcc = parseCode(ident.getMccString());
            mnc = parseCode(ident.getMncString());
            area = ident.getTac();
            cellId = ident.getNci();
            rfcn = ident.getNrarfcn();
            pscPci = (short) ident.getPci();
            appendSignal(cell);
        }
    }

    /**
     * Returns a copy of the identity marked inactive that takes the current signal buffer; this
     * holder then gets a fresh buffer with the count at 0, so later samples never reach the copy.
     * signalList must already exist, as updateLength is called on it.
     */
    public VigoRegisteredCellHolder asInactive() {
        final VigoRegisteredCellHolder result = new VigoRegisteredCellHolder();
        result.type = type;
        result.mcc = mcc;
        result.mnc = mnc;
        result.area = area;
        result.cellId = cellId;
        result.rfcn = rfcn;
        result.pscPci = pscPci;
        result.bandwidth = bandwidth;

        result.signalList = signalList;
        result.signalList.updateLength();
        result.isActive = false;
        signalList = VigoBinaryBuffer.getObject();
        signalList.setTag((short) 0);
        signals = 0;
        return result;
    }

    /**
     * The same hand-over as asInactive, except that the copy keeps isActive true.
     */
    public VigoRegisteredCellHolder asActive() {
        final VigoRegisteredCellHolder result = new VigoRegisteredCellHolder();
        result.type = type;
        result.mcc = mcc;
        result.mnc = mnc;
        result.area = area;
        result.cellId = cellId;
        result.rfcn = rfcn;
        result.pscPci = pscPci;
        result.bandwidth = bandwidth;

        result.signalList = signalList;
        result.signalList.updateLength();
        result.isActive = true;

        signalList = VigoBinaryBuffer.getObject();
        signalList.setTag((short) 0);
        signals = 0;
        return result;
    }

    @Override
    public String toString() {
        return "VigoRegisteredCellHolder{" +
                "type=" + type +
                ", mcc=" + mcc +
                ", mnc=" + mnc +
                ", area=" + area +
                ", cellId=" + cellId +
                ", rfcn=" + rfcn +
                ", pscPci=" + pscPci +
                ", bandwidth=" + bandwidth +
                ", isActive=" + isActive +
                ", signalList=" + signalList +
                '}';
    }
}
