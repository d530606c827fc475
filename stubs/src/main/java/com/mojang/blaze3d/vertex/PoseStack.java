// Stand-in for Minecraft 1.20.1 / Forge 47: a pose stack; there is no renderer.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
