/*
 * Stand-in for the Mono runtime's Java peer interface (the Xamarin host program that these
 * machines lack): the references a managed object asks its Java peer to keep.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
