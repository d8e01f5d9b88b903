/*
 * Shows a read-only info screen for the Succubus: three stone tablet images side by side,
 * hand-placed text about a passive and two abilities, and two buttons. The constructor copies the
 * position and player from the container. The background method paints the tablets and the
 * foreground method writes the text. The init method adds the buttons, and each press goes both to
 * the server as a ButtonPressedMessage and to SuccubusInfoGUIGui.handleButtonAction on this
 * client, with the same id.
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
public class SuccubusInfoGUIGuiWindow extends ContainerScreen<SuccubusInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position taken from the container; every button press forwards these three values
	 * unchanged.
	 */
	private int x, y, z;
	/**
	 * Player from the container, passed as the entity to handleButtonAction on each press.
	 */
	private PlayerEntity entity;
	/**
	 * Same map object as SuccubusInfoGUIGui.guistate, not a copy, so entries put through either
	 * class are seen by both.
	 */
	private static final HashMap guistate = SuccubusInfoGUIGui.guistate;

	/**
	 * Copies the container's world, position and player so the button callbacks can read them
	 * later; the two sizes set afterwards are fixed numbers, not derived from the window.
	 */
	public SuccubusInfoGUIGuiWindow(SuccubusInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Order is fixed: func_230446_a_ first, then the superclass, then func_230459_a_, so each
	 * later draw lands over the earlier ones.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the same 151 by 200 texture three times, at x offsets -119, 6 and 132 from
	 * field_147003_i and 29 above field_147009_r, so the tablets sit 125 and 126 apart; texture
	 * size equals region size, so each draw uses the whole image once.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to full values and turns on blending so transparent pixels in the tablet
		// image let what lies beneath show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		// Blending is switched back off so it does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is handled here by calling func_71053_j on the client player and reporting the key
	 * as consumed; any other key goes to the superclass.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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

	/**
	 * Text sits in three columns at x -110 (passive), 33 (primary) and 159 (secondary), with rows
	 * every 9 in y from -2; headers are at y -20 and the coloured names at -11. Each call carries
	 * its own coordinates, so call order does not matter, but a new line needs a free y in its
	 * column or it overprints another.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 51, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Succubus has 3 ", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different forms of which", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " they can switch between.", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Shoots a projectile", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " at the target dealing", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1 damage while also", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Switches between", 159, 7, -16777216);
		// The form list is indented to x -101 at y 115 to 133, below the passive prose that ends
		// at y 97.
		this.field_230712_o_.func_238421_b_(ms, "1. Camouflaged", -101, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 520 ticks", 33, 70, -16777216);
		// The three names use their own colour values rather than the -16777216 used for all other
		// text.
		this.field_230712_o_.func_238421_b_(ms, "Allure", 71, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Succubi", -65, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Shapeshifter", 188, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " the different forms", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Coodown:", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 0 ticks (toggleable)", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to adapt to, these are", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "2. Seduction", -101, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "3. Demon", -101, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " These different forms", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all provide new pros &", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " cons for the Succubus", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Alluring any entity", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " hit", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the 3 current froms", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " that the Succubus can", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " choose from:", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " check Form effects here", -112, 155, -16777216);
	}

	/**
	 * Passes false to func_197967_a, undoing the true passed in func_231158_b_.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Button positions are computed after the superclass call, from field_147003_i and
	 * field_147009_r.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The guard is the constant true, so each press sends ButtonPressedMessage 0 with this
		// screen's x, y, z to the server and also runs handleButtonAction locally with id 0; the
		// id must match what that method expects.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					if (true) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new SuccubusInfoGUIGui.ButtonPressedMessage(0, x, y, z));
						SuccubusInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}));
		// Sits 27 above the back button (151 against 178) and is 9 wide; it follows the same
		// send-and-run-locally path with id 1.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 151, 9, 20,
				new StringTextComponent("^"), e -> {
					if (true) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new SuccubusInfoGUIGui.ButtonPressedMessage(1, x, y, z));
						SuccubusInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}));
	}
}
