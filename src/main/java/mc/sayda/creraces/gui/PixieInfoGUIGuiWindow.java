/*
 * Shows a read-only screen of fixed text about the Pixie's passive, primary and secondary
 * abilities, written over three side-by-side copies of one tablet texture. The constructor copies
 * the container's world, x, y, z and entity into fields. The background pass draws the tablets,
 * and the foreground pass places each text line by its own coordinates. A back button sends a
 * ButtonPressedMessage with id 0 and the stored coordinates to the server and then runs
 * PixieInfoGUIGui.handleButtonAction locally with the same values.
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
public class PixieInfoGUIGuiWindow extends ContainerScreen<PixieInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container; the back button passes them along unchanged.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = PixieInfoGUIGui.guistate;
	public PixieInfoGUIGuiWindow(PixieInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are not used by the tablet draws, which each use a fixed 151 by 200.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Runs func_230446_a_ before the superclass draw and func_230459_a_ after it, so the
		// superclass output is layered between the two.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending is on only for the three tablet draws and is switched off at the end of this
		// method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Same layout as the other info screen: tablets at -119, 6 and 132 from field_147003_i,
		// each 151 wide. They overlap by 25 to 26 units and all start 29 above field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes through field_71439_g.func_71053_j() and returns true; other keys go
		// to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}
	@Override
	public void func_231023_e_() {
		// Delegates only; no per-tick state is kept here.
		super.func_231023_e_();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65.0f, -20.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54.0f, -20.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176.0f, -20.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110.0f, -2.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can fly but has a base", -110.0f, 7.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " reach of 3 blocks and", -110.0f, 16.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is tiny at 0.2 size", -110.0f, 25.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33.0f, -2.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Gains regeneration", 33.0f, 7.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and absorption for", 33.0f, 16.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a few seconds", 33.0f, 25.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Pixie dashes", 159.0f, 7.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with only 3 Hearts but", -110.0f, 34.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33.0f, 43.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 140 ticks", 33.0f, 52.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Glittergaze", 62.0f, -11.0f, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Pix", -56.0f, -11.0f, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Poof", 204.0f, -11.0f, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " forward a few", 159.0f, 16.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " blocks while turning", 159.0f, 25.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invisible for 2 secs", 159.0f, 34.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Coodown:", 159.0f, 52.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 220 ticks", 159.0f, 61.0f, -16777216);
		// Placed at x=87 on the same y=52 as " 140 ticks", so it reads as a suffix on that
		// cooldown line, in a different colour.
		this.field_230712_o_.func_238421_b_(ms, "(- 75%)", 87.0f, 52.0f, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " if the Pixie gets in ", -110.0f, 43.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " contact with either ", -110.0f, 52.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rain or water their", -110.0f, 61.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " wings will sag and stop ", -110.0f, 70.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " working until they are ", -110.0f, 79.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dried using paper", -110.0f, 88.0f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159.0f, -2.0f, -16777216);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_ when the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Placed level with the left tablet, 178 below field_147009_r, size 55 by 20. It is added
		// after the superclass call, so field_147003_i and field_147009_r are read when the button
		// is created.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Both the server packet and the local call use id 0 and the same x, y, z.
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			PixieInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
