// Stand-in for Forge's mod loading: scans the mod file's classes for @Mod and @EventBusSubscriber,
// constructs the mod and registers its subscribers for this side on the Forge bus.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.common.*;

public final class ModLoader {
    private ModLoader() {}

    public static void load(Dist dist) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> annotated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent())) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream()
                        .anyMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod"))) {
                    annotated.add(Class.forName(node.name.replace('/', '.'), false, loader));
                }
            }
        }
        for (Class<?> mod : annotated) {
            if (mod.isAnnotationPresent(Mod.class)) {
                mod.getConstructor().newInstance();
                for (Class<?> type : annotated) {
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(mod.getAnnotation(Mod.class).value())
                            && Arrays.asList(subscriber.value()).contains(dist)) {
                        // The bus() setting is ignored and every matching subscriber goes on the
                        // Forge bus, whereas Forge registers Bus.MOD subscribers on the mod's own
                        // event bus.
                        MinecraftForge.EVENT_BUS.register(type);
                    }
                }
            }
        }
    }
}
