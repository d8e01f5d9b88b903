/*
 * Client-side screen that shows stat sheets for four elemental golems on two stone-tablet images,
 * with a single back button. The constructor copies the world, the block position and the player
 * from the container. The back button sends button id 0 with that position to the server through
 * the mod's packet handler and also runs the same action locally. Drawing happens in two passes:
 * the background pass places the tablet textures left of and across the 176 by 166 container area,
 * and the text pass writes fixed labels on top of them.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class UndeadA1InfoGUIGuiWindow extends ContainerScreen<UndeadA1InfoGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container when the screen opens; x, y and z are sent with every button
	 * message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as the container class's static guistate, so entries put through
	 * either name are shared.
	 */
	private static final HashMap guistate = UndeadA1InfoGUIGui.guistate;

	public UndeadA1InfoGUIGuiWindow(UndeadA1InfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every offset used below starts from the screen origin, which is centered using this 176
		// by 166 size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the container, then tooltips, so each later layer lands on top of
		// the earlier ones.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Reset the tint to opaque white so the textures draw in their own colors, and enable
		// blending so transparent pixels in them show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Right tablet: the region and texture size are both 151 by 200, so the whole image maps
		// 1:1. It spans left+24 to left+175 and top-29 to top+171.
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Left tablet spans left-119 to left+32, so it overlaps the right tablet by 8 px (24 to
		// 32).
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		// Restore blending to off so later drawing is not affected by the state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true consumes Escape so the parent handler does not act on it as well.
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
		// -16777216 is ARGB 0xFF000000 (opaque black) and is used for headers. -13421773 is
		// 0xFF333333 (dark grey) and is used for stat lines. Text at x -110 sits 9 px inside the
		// left tablet drawn at -119.
		this.field_230712_o_.func_238421_b_(ms, "Elemental Forrest Golems", -107, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " + 3 Attack Damage", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback Resistance", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Special: ", -110, 52, -16777216);
		// The right column uses x 33, which is 9 px inside the right tablet drawn at +24.
		this.field_230712_o_.func_238421_b_(ms, "Earth Elemental:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " + 40 Health", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0.3 Movement Speed", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Fire Elemental:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " + 20 Health", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0.3 Movement Speed", -110, 16, -13421773);
		// Call order does not set the layout; each line's row comes from its y in 9 px steps. The
		// lower-left block runs: header at 79, stats at 88 through 124, Special at 133, and its
		// text at 142 and 151.
		this.field_230712_o_.func_238421_b_(ms, " + 20 Health", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0.3 Movement Speed", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 1 Attack Damage", -110, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Water Elemental:", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Shoots small fireballs", -110, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback Resistance", -110, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback Resistance", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Special:", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Air Elemental:", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " + 2 Attack Damage", 33, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback", 33, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Only Hurt by Meele", 33, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback", -110, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 5 Attack Damage", 33, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback", 33, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 6 Health", 33, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0.7 Movement Speed", 33, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Special:", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Heals nearby tames", -110, 142, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " and players", -110, 151, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback Resistance", 33, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Special:", 33, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " None.", 33, 142, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in the init method, so the flag is only on while this screen is
		// open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set on every init, which also runs again when the window is resized.
		minecraft.field_195559_v.func_197967_a(true);
		// The back button sits at left-119, top+178, 55 by 20, which is 7 px below the tablets'
		// bottom edge at top+171.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Send to the server first, then run the same handler locally with id 0 and the same
			// position, so both sides act on the press.
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadA1InfoGUIGui.ButtonPressedMessage(0, x, y, z));
			UndeadA1InfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
