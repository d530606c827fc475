// Stand-in for Minecraft 1.20.1 / Forge 47: a vertex sink; there is no renderer.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
