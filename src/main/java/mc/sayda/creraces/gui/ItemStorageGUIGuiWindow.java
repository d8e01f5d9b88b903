/*
 * Shows a player's stored stats on a 176 by 156 background. Each frame it draws the background
 * centred, then six small numbered images in a three-by-two grid. The foreground pass then writes
 * the values AP1, AD1, AH1, Size1, Coins and IsRace. Each value is read again from the player's
 * PLAYER_VARIABLES_CAPABILITY every frame, falling back to a new PlayerVariables when the
 * capability is absent. The fields hold only what the constructor copied from the container; there
 * are no controls besides keyboard handling.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ItemStorageGUIGuiWindow extends ContainerScreen<ItemStorageGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = ItemStorageGUIGui.guistate;
	public ItemStorageGUIGuiWindow(ItemStorageGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 156 serves as both the centring size and the texture size in the background draw,
		// so changing it stretches the image and moves it.
		this.field_146999_f = 176;
		this.field_147000_g = 156;
	}
	/**
	 * Built once per class, while the six number textures get a new ResourceLocation on every
	 * frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/item_storage_gui.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres by halving the spare space. Example: with field_230708_k_ at 400, left = (400 -
		// 176) / 2 = 112. Odd differences round down in integer division.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0.0F, 0.0F, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_00.png"));
		// The grid steps 36 units horizontally (6, 42, 78) and 27 vertically (17, 44), and each
		// image is 8 by 8. These positions use field_147003_i and field_147009_r, not the left and
		// top computed above.
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 17, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_01.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 17, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_02.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 17, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_03.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 44, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_04.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 44, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_05.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 44, 0, 0, 8, 8, 8, 8);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 returns true without reaching the superclass; other keys are passed on.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Item Storage", 6.0f, 5.0f, -12829636);
		// The cast applies to the whole member chain, because field access binds tighter than a
		// cast. The int is then joined into the text, and if the field holds a fraction it is
		// dropped toward zero, so 12.7 shows as 12. The fallback PlayerVariables means a missing
		// capability shows that class's default values, not an error.
		this.field_230712_o_
				.func_238421_b_(ms,
						"AP: " + (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CreracesModVariables.PlayerVariables())
								.AP1 + "",
						114.0f, 26.0f, -11579212);
		// On screen the right column runs by y: AD at 17, AP at 26, AH at 35, SZ at 44 and C$ at
		// 53. This order differs from the call order.
		this.field_230712_o_
				.func_238421_b_(ms,
						"AD: " + (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CreracesModVariables.PlayerVariables())
								.AD1 + "",
						114.0f, 17.0f, -3110134);
		this.field_230712_o_
				.func_238421_b_(ms,
						"AH: " + (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CreracesModVariables.PlayerVariables())
								.AH1 + "",
						114.0f, 35.0f, -10027009);
		// IsRace has no cast, so its string form is shown as is. It sits on the left at y=63,
		// below the image grid.
		this.field_230712_o_
				.func_238421_b_(ms,
						"Race: " + entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())
								.IsRace + "",
						6.0f, 63.0f, -12829636);
		this.field_230712_o_
				.func_238421_b_(ms,
						"SZ: " + (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CreracesModVariables.PlayerVariables())
								.Size1 + "",
						114.0f, 44.0f, -14839719);
		this.field_230712_o_
				.func_238421_b_(ms,
						"C$: " + (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CreracesModVariables.PlayerVariables())
								.Coins + "",
						114.0f, 53.0f, -2909170);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Paired with the true set in func_231158_b_; one is turned on at setup and the other off
		// at close.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
	}
}
