// Stand-in for the third-party player SDK (not served here): keeps the vendor id.
package ru.valvonex.sdk;

public final class IviSdk {
    private static String sVendorId;

    public static void setVendorId(String vendorId) {
        sVendorId = vendorId;
    }
}
