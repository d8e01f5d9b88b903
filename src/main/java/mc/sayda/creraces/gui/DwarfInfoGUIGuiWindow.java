/*
 * Draws a read-only description screen for the Dwarf. The background pass lays three copies of one
 * tablet texture side by side, and the label pass writes three columns of fixed text over them,
 * one per ability. The constructor copies the world, block position and player from the container,
 * and the single back button sends those copies. The init method passes true to
 * minecraft.field_195559_v.func_197967_a and closing passes false, so those two calls must stay
 * paired.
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
public class DwarfInfoGUIGuiWindow extends ContainerScreen<DwarfInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Points at the container class's static map, so this window and the container share one map
	 * instead of each holding its own.
	 */
	private static final HashMap guistate = DwarfInfoGUIGui.guistate;

	public DwarfInfoGUIGuiWindow(DwarfInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are set after super(...) so they replace what the parent constructor stored. The
		// panels and the button below are placed from field_147003_i and field_147009_r, not from
		// these numbers.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The pass before super runs first, then super's own drawing, then the pass that takes the
		// mouse position, so the mouse-dependent pass comes after everything else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The tablet is 151 by 200 and is drawn at x offsets +132, +6 and -119, all at y -29.
		// Those offsets are 126 and 125 apart, less than the width, so neighbouring tablets
		// overlap by 25 and 26 pixels.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 stops here and returns true, so the parent never sees it; every other key
		// falls through to super.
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
		// The text columns line up with the tablets: -110 is 9 pixels inside the tablet at -119,
		// and 33 and 159 are 27 inside the tablets at +6 and +132. Rows step down by 9 from -2,
		// with the headings at -20 and -11.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dwarf gains a ", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent 10 heart shield ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " on respawn, a base armor", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " toughness of ", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and negates the effects:", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slowness and Levitation", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but is slower and shorter",  -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " than the average player",  -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " at 0.86 size",  -110, 88, -16777216);


		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dashes a few blocks", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " forward and knocks up", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all entities in it's", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " path and restores a", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " heart shield", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 820 ticks", 33, 79, -16777216);



		this.field_230712_o_.func_238421_b_(ms, "Unstoppable Charge", 46, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Miners Verdict", -82, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Living Furnace", 183, -11, -16750951);

		// Each value is a separate string so it can take its own colour. The first finishes the y
		// 34 row after " toughness of " in the left column, and the second finishes the y 43 row
		// after " permanent" in the middle column.
		this.field_230712_o_.func_238421_b_(ms, "2 (+ 1%)", -35, 34, -3110134);
		this.field_230712_o_.func_238421_b_(ms, "2 (+ 1%)", 94, 43, -11579212);

		// Drawn out of source order, this fills the y 43 row between the toughness line at 34 and
		// the negates line at 52.
		this.field_230712_o_.func_238421_b_(ms, " that refreshes on respawn", -110, 43, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " If the Dwarf is", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sneaking while picking", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " up a smeltable item", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the smeltable item", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " will be consumed and", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the item's smelted", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " counterpart will be", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dropped to the ground", 159, 70, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " 280 ticks", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 88, -16777216);




		// These rows at 106, 115 and 124 continue the left column after a blank row at 97.
		this.field_230712_o_.func_238421_b_(ms, " If the Dwarf is below", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Y level 32, they'll", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " get permanent Haste I", -110, 124, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in the init method, after the parent's own close handling.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The left edge matches the -119 tablet. The y of +178 is 7 pixels below the tablets,
		// which run from -29 down to +171. A click sends id 0 with the stored position to the
		// server, then runs the same action locally with the same arguments.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			{
				CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIGui.ButtonPressedMessage(0, x, y, z));
				DwarfInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}));
	}
}
