/*
 * Shows a read-only screen of fixed text about the Golem's passive, primary and secondary
 * abilities, drawn over three copies of one tablet texture. The constructor copies the container's
 * world, x, y, z and entity into fields. The background pass lays down the tablets and the
 * foreground pass writes the text over them. The only control is a back button, which sends a
 * ButtonPressedMessage with id 0 and the stored coordinates to the server and also calls
 * GolemInfoGUIGui.handleButtonAction locally with the same values.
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
public class GolemInfoGUIGuiWindow extends ContainerScreen<GolemInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Set once in the constructor and never changed; the back button passes them unchanged in both
	 * the packet and the local handler call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = GolemInfoGUIGui.guistate;
	public GolemInfoGUIGuiWindow(GolemInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed at 176 by 166, but none of the three tablet draws use these values; each tablet
		// has its own hard-coded 151 by 200 size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ runs before the superclass draw and func_230459_a_ after
		// it, so their output sits below and above the superclass output.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to 1 on every channel and turns on blending before any
		// texture is drawn; blending is turned off again at the end so it does not carry into
		// later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Tablets start at -119, 6 and 132 from field_147003_i, each 151 wide. The steps are 125
		// and 126, so neighbours overlap by 26 and 25 units. Example: the middle tablet spans 6 to
		// 157 and the right one starts at 132.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true without reaching the superclass; any other
		// key falls through to the superclass.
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
		// Lines are laid out by their coordinates, not by call order. Lines within a block sit 9
		// units apart in y.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65.0f, -20.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54.0f, -20.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176.0f, -20.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110.0f, -2.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", -110.0f, -2.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Golem gains", -110.0f, 7.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different powers from", -110.0f, 16.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different Power Runes", -110.0f, 25.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " which can be activated", -110.0f, 34.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " when placed inside the", -110.0f, 43.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Golem also takes", -110.0f, 70.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage from both rain", -110.0f, 79.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and water", -110.0f, 88.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159.0f, -2.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Reveals all nearby", 159.0f, 7.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities for 4 sec", 159.0f, 16.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159.0f, 34.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 600 ticks", 159.0f, 43.0f, -16777216);
		// These lines run in three columns at x = -110, 33 and 159. Some lines are drawn out of
		// order; for example, " for 2 seconds which" is drawn later but lands at y=25, between
		// y=16 and y=34.
		this.field_230712_o_.func_238421_b_(ms, " The Golem begins ", 33.0f, 7.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Death Ray", 67.0f, -11.0f, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Runic Golem", -74.0f, -11.0f, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Discharge", 195.0f, -11.0f, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " charging a Death Ray", 33.0f, 16.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " deals", 33.0f, 34.0f, -16777216);
		// Drawn at x=61 on the same y=34 as " deals" at x=33, so it reads as the continuation of
		// that line, in its own colour.
		this.field_230712_o_.func_238421_b_(ms, " 15 (+ 10%)", 61.0f, 34.0f, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " damage to the first", 33.0f, 43.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entity while gaining", 33.0f, 52.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 2 seconds which", 33.0f, 25.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33.0f, 88.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 2200 ticks", 33.0f, 97.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slowness X for the", 33.0f, 61.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " charging duration ", 33.0f, 70.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33.0f, -2.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Golem Tablet item.", -110.0f, 52.0f, -16777216);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Must stay paired with the true passed in func_231158_b_; that setting is turned on when
		// the screen is set up and turned off here when it closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are added after the superclass call, and their position depends on
		// field_147003_i and field_147009_r. The button sits at -119 horizontally, level with the
		// left tablet, 178 below field_147009_r, and is 55 by 20.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The message goes to the server first, then the same handler runs on this side with
			// the same id 0 and coordinates.
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			GolemInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
