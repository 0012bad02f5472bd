// Stand-in: Fabric API's ClientTickEvents and Event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

public final class ClientTickEvents {
  public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

  public interface EndTick { void onEndTick(net.minecraft.class_310 client); }

  /**
   * A plain handler list with no invoker(), unlike Fabric API's Event.
   */
  public static class Event<T> extends java.util.ArrayList<T> {
    public void register(T handler) { add(handler); }
  }
}
