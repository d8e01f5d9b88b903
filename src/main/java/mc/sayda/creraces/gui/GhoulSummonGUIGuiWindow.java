/*
 * Shows the ghoul summon page: a stats list and the player's soul count on a tablet, beside a
 * splash image with a title image. The init method adds eight buttons with ids 0 to 7. Each click
 * sends its id and the container's block position to the server, then runs the same id through the
 * local handler. Two pairs of paging buttons are gated by ShowFarProcedure and ShowCloseProcedure,
 * and each check gets a fresh map that holds only the entity under the key "entity". Init passes
 * true to minecraft.field_195559_v.func_197967_a and closing passes false.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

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
public class GhoulSummonGUIGuiWindow extends ContainerScreen<GhoulSummonGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shares the container class's static map instead of holding a separate one.
	 */
	private static final HashMap guistate = GhoulSummonGUIGui.guistate;

	public GhoulSummonGUIGuiWindow(GhoulSummonGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Later draws cover earlier ones. The 151 by 200 tablet at -119 ends at 32, so the 141 by
		// 199 splash at +15 overlaps its right 17 pixels. The 142 by 44 title image, drawn last at
		// -116, -22, sits 3 pixels right of and 7 below the tablet's corner, over its top.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r - 29, 0, 0, 141, 199, 141, 199);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_ghoul_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 116, this.field_147009_r - 22, 0, 0, 142, 44, 142, 44);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here with true; other keys go to super.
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

		// Rows step down by 9 from y 25. Blank rows at 97 and 124 separate the stats, the tools
		// and the soul count.
		this.field_230712_o_.func_238421_b_(ms, "Stats:", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Health: 20", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Move Speed: 0.3", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Attack: 3", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback: 0", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Experience: 5", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback Res: 0", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Armor Proc: 0", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Tools:", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Iron Sword", -110, 115, -16777216);
		// The count is read each time the labels are drawn, so it follows PassiveStacks while the
		// screen is open. Without the capability, orElse gives a newly built PlayerVariables and
		// its default is shown. The (int) cast truncates toward zero, so 3.7 would show as 3.
		this.field_230712_o_.func_238421_b_(ms, "Souls: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks + "", -110, 133, -10092544);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true passed in the init method, after the parent's close handling.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The paging buttons are only drawn and only act while their procedure allows it
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The check runs again on click because a failed check only stops the drawing. The
			// hidden button keeps its area and still receives clicks, which then do nothing.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(0, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Skipping super is what hides the button. Both far buttons use the same
				// ShowFarProcedure check, so they appear and disappear together.
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// At +267 and 30 wide, this puts the far pair's outer edges at -119 and 297 on the +178
		// row.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(1, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Select has no gate. With the close pair it forms a row at 24–59, 60–115 and 116–151 with
		// 1-pixel gaps, inside the splash's 15–156 span.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			{
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(2, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}));
		// This second << uses id 3 and ShowCloseProcedure, so it shows and acts separately from
		// the id 0 << at -119.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(3, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(4, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The lower row at +142 holds three buttons with 2-pixel gaps: -110 to -49, -47 to -24 and
		// -22 to 23. It stays inside the tablet's -119 to 32 width, and none of ids 5 to 7 is
		// gated.
		this.func_230480_a_(new Button(this.field_147003_i - 110, this.field_147009_r + 142, 61, 20, new StringTextComponent("Legacy?"), e -> {
			{
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(5, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 47, this.field_147009_r + 142, 23, 20, new StringTextComponent("</>"), e -> {
			{
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(6, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 6, x, y, z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 22, this.field_147009_r + 142, 45, 20, new StringTextComponent("Ability"), e -> {
			{
				CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(7, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 7, x, y, z);
			}
		}));
	}
}
