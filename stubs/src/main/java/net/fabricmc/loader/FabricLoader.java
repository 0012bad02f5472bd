// Stand-in: Fabric Loader, a java agent applying mixins with the real Mixin; starts the mods.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Hooks Mixin in as a java agent that transforms classes as they load, whereas Fabric Loader
 * launches the game itself through its own class loader.
 */
public class FabricLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
  private static final List<JsonObject> MODS = new ArrayList<>();
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
  private static IConsumer<Phase> phases;
  private static IMixinTransformer mixer;

  public static void premain(String args, Instrumentation instrumentation) throws IOException {
    MixinBootstrap.init();
    for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
      JsonObject mod = read(url, JsonObject.class);
      MODS.add(mod);
      // Every mixins entry is taken as a string; Fabric Loader also accepts objects naming a
      // config and an environment.
      mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
    }
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    phases.accept(Phase.DEFAULT);
    FabricLoader service = (FabricLoader) MixinService.getService();
    mixer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
    instrumentation.addTransformer(service);
  }

  public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
    if (loader == null || redefined != null) return null;
    try {
      return mixer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
    } catch (Throwable failure) {
      failure.printStackTrace();
      return new byte[1];
    }
  }

  public static void startClient() throws Exception {
    for (JsonObject mod : MODS) {
      class_2561.LANG.putAll(read(ClassLoader.getSystemResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class));
      // Only client entrypoints run here, each given as a class name; Fabric Loader runs main
      // entrypoints first and also accepts other entrypoint forms.
      for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
        ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
      }
    }
  }

  private static <T> T read(URL url, Class<T> type) throws IOException {
    try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) { return new Gson().fromJson(reader, type); }
  }

  public void wire(Phase phase, IConsumer<Phase> phaseConsumer) { phases = phaseConsumer; }
  public String getName() { return "FabricLoader"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

  public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(name).accept(node, flags);
    return node;
  }

  public IPropertyKey resolveKey(String name) { return new Key(name); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
  public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }

  private record Key(String name) implements IPropertyKey {}
}
