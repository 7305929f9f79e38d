/*
 * Walks the mono sources for files ending in Implementor.java and turns each path into a class
 * name, expecting 21 of them. Each class is built reflectively and its runtime bookkeeping is
 * checked. TypeManager.activated must map the new peer to a managed name that
 * Runtime.registeredTypes maps back to the class. Runtime.registeredMethods must hold the class's
 * __md_methods value. monodroidAddReference must add to the private refList, and
 * monodroidClearReferences must empty it.
 */
package mono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class PeerRegistrationTest {
  @Test
  public void peersRegisterActivateAndKeepReferences() throws Exception {
    // Resolved against the working directory, so the test must run from the module root.
    Path root = Paths.get("src/main/java");
    List<String> peers;
    try (Stream<Path> files = Files.walk(root.resolve("mono"))) {
      peers = files.filter(f -> f.toString().endsWith("Implementor.java"))
          .map(f -> root.relativize(f).toString().replace(".java", "").replace('/', '.'))
          .collect(Collectors.toList());
    }
    assertEquals(21, peers.size());
    for (String name : peers) {
      Class<?> type = Class.forName(name);
      IGCUserPeer peer = (IGCUserPeer) type.getConstructor().newInstance();
      String managed = TypeManager.activated.get(peer);
      assertSame(name, type, Runtime.registeredTypes.get(managed));
      assertEquals(name, type.getField("__md_methods").get(null), Runtime.registeredMethods.get(type));

      Field refs = type.getDeclaredField("refList");
      refs.setAccessible(true);
      Object kept = new Object();
      peer.monodroidAddReference(kept);
      assertTrue(((List<?>) refs.get(peer)).contains(kept));
      peer.monodroidClearReferences();
      assertTrue(((List<?>) refs.get(peer)).isEmpty());
    }
  }
}
