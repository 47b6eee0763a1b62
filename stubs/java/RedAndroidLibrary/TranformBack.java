// Stand-in for the RedAndroidLibrary binding's TranformBack callback (library not served); TrojanDelegate.Back implements it to protect sockets.
package RedAndroidLibrary;

public interface TranformBack {
    void off(long value);
}
