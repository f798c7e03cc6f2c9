// Stand-in for Forge's mixin loading: adds the mixins of the config named in its argument to their targets.
package net.minecraftforge.fml.loading;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

/**
 * Copies each mixin's interfaces, fields and concrete non-constructor methods into its first
 * target class as it loads; Mixin annotations such as injections are not applied.
 */
public class MixinAgent {
	public static void premain(String config, Instrumentation instrumentation) throws Exception {
		JsonObject json = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(config))).getAsJsonObject();
		Map<String, ClassNode> mixins = new HashMap<>();
		for (JsonElement name : json.getAsJsonArray("mixins")) {
			ClassNode mixin = new ClassNode();
			new ClassReader(ClassLoader.getSystemResourceAsStream((json.get("package").getAsString() + "." + name.getAsString()).replace('.', '/') + ".class")).accept(mixin, 0);
			for (AnnotationNode annotation : mixin.invisibleAnnotations)
				if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;"))
					mixins.put(((List<Type>) annotation.values.get(1)).get(0).getInternalName(), mixin);
		}
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				ClassNode mixin = mixins.get(name), target = new ClassNode(), mapped = new ClassNode();
				if (mixin == null) return null;
				new ClassReader(bytes).accept(target, 0);
				mixin.accept(new ClassRemapper(mapped, new SimpleRemapper(mixin.name, name)));
				target.interfaces.addAll(mapped.interfaces);
				target.fields.addAll(mapped.fields);
				for (MethodNode method : mapped.methods)
					if ((method.access & Opcodes.ACC_ABSTRACT) == 0 && !method.name.equals("<init>")) target.methods.add(method);
				ClassWriter writer = new ClassWriter(0);
				target.accept(writer);
				return writer.toByteArray();
			}
		});
	}
}
