// Stand-in for the class that the Cipher.so Gradle plugin generates from its `keys { url {...} }` config
// (a native-backed getter of a hidden string). The app discards the result of url(); the hosts are
// written in RetrofitClient and ApiUrlBuilder. This plain class only lets those callers compile and run.
package net.idik.lib.cipher.so;

public class CipherClient {
    public static String url() {
        return "";
    }
}
