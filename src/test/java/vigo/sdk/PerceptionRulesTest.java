/*
 * Robolectric unit tests of perception rules: when a view counts as bad, how long a stored config
 * lives, how many signal samples a cell holder keeps, and how an NR cell without operator codes is
 * handled. Cells come from Robolectric's CellInfo builders, and the kept sample count is read back
 * from the holder's binary buffer by reflection. Each test sets the static config fields it needs
 * itself.
 */
package vigo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellIdentityNrBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellInfoNrBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.CellSignalStrengthNrBuilder;

@RunWith(RobolectricTestRunner.class)
public class PerceptionRulesTest {

    @Test
    public void aViewIsBadOnlyPastItsAcceptedBufferingLimits() {
        // Limits: 3 freezes, 3 s.
        assertFalse(new ViewQualityReport(1, 500).isBadView(3, 3));
        assertTrue(new ViewQualityReport(1, 5000).isBadView(3, 3));
        assertTrue(new ViewQualityReport(4, 100).isBadView(3, 3));
    }

    @Test
    public void aStoredConfigLastsOnlyItsTtl() {
        config.storage = new Storage(RuntimeEnvironment.getApplication());
        Map<String, List<Question>> scenarios = new HashMap<>();
        scenarios.put(config.GOOD_SCENARIO, Question.stringToList("[]"));
        scenarios.put(config.BAD_SCENARIO, Question.stringToList("[]"));
        new VigoUserPerceptionConfig(3400, 60_000, true, 4, scenarios, 0);
        assertNotNull(VigoUserPerceptionConfig.getConfig());

        // Two minutes later the server's one-minute config has run out.
        config.storage.getSharedPreferences().edit()
                .putLong("requested", System.currentTimeMillis() - 120_000).commit();
        assertNull(VigoUserPerceptionConfig.getConfig());
    }

    @Test
    public void aCellKeepsAtMostTenChangingSamples() throws Exception {
        config.vigo = new Vigo();
        VigoRegisteredCellHolder holder = new VigoRegisteredCellHolder();
        holder.handover(lte(-100));
        // i runs from 1 to 14, so RSRP goes from -101 to -114 and each sample differs from the one
        // before; of the samples offered, only 10 are kept.
        for (int i = 1; i < 15; i++) holder.appendSignal(lte(-100 - i));
        // Each sample is 4 bytes: dBm, ASU and level.
        assertEquals(10 * 4, payloadLength(holder.signalList));
    }

    @Test
    public void anNrCellWithoutCodesIsTakenAndCompared() {
        config.vigo = new Vigo();
        CellInfoNr cell = CellInfoNrBuilder.newBuilder()
                .setCellIdentity(CellIdentityNrBuilder.newBuilder().setMcc(null).setMnc(null).setTac(7).setNci(42).build())
                .setCellSignalStrength(CellSignalStrengthNrBuilder.newBuilder().setSsRsrp(-90).build())
                .build();
        VigoRegisteredCellHolder holder = new VigoRegisteredCellHolder();
        holder.handover(cell);
        assertEquals(CellInfo.UNAVAILABLE, holder.mcc);
        assertFalse(holder.hasChanged(cell));
        // The LTE cell differs from the NR cell in type and identity, so it counts as a change.
        assertTrue(holder.hasChanged(lte(-100)));
    }

    private static CellInfoLte lte(int rsrp) {
        // The identity is fixed, so every call builds the same cell and only RSRP varies.
        return CellInfoLteBuilder.newBuilder()
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("250").setMnc("01").setTac(3).setCi(9).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).build())
                .build();
    }

    /** The record's length field: bytes 2 and 3, big-endian. */
    private static int payloadLength(VigoBinaryBuffer buffer) throws Exception {
        Field field = VigoBinaryBuffer.class.getDeclaredField("bytes");
        field.setAccessible(true);
        byte[] bytes = (byte[]) field.get(buffer);
        // & 0xff undoes byte sign extension; bytes 0x00 and 0x28 give 40, which is ten samples of
        // 4 bytes.
        return ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }
}
