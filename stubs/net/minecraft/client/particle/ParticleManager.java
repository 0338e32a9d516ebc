// Stand-in for the game's class.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Reads the sprite list at registration, while the game fills it later, on resource reload.
 */
public class ParticleManager {
	private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> metaFactory) {
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		ResourceLocation name = type.getRegistryName();
		try (InputStream in = ParticleManager.class.getResourceAsStream("/assets/" + name.getNamespace() + "/particles/" + name.getPath() + ".json")) {
			if (in == null)
				throw new IllegalStateException("no texture list for particle " + name);
			String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			Matcher texture = Pattern.compile("\"([^\"]+)\"").matcher(json.substring(json.indexOf('[')));
			while (texture.find())
				sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.group(1))));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		factories.put(type, metaFactory.create(rand -> sprites.get(rand.nextInt(sprites.size()))));
	}

	@SuppressWarnings("unchecked")
	public Particle addParticle(World world, IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		IParticleFactory<IParticleData> factory = (IParticleFactory<IParticleData>) factories.get(data.func_197554_b());
		Particle particle = factory == null ? null : factory.func_199234_a(data, world, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public interface IParticleMetaFactory<T extends IParticleData> {
		IParticleFactory<T> create(IAnimatedSprite sprite);
	}
}
