/*
 * Client-side race-selection screen for the Undead. On the left it draws a stone tablet with a
 * title image, a difficulty image and lore text; on the right, a splash image; and it adds six
 * buttons. Each button press sends a message carrying its id (0 to 5) and the block position to
 * the server, then runs the same handler locally with that id. Five buttons are gated by a
 * procedure that is evaluated on a one-entry map holding the player under the key "entity". The
 * gate decides both whether the button draws each frame and whether a click does anything. The
 * Info button, id 3, has no gate.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.procedures.UndeadAllowSelectProcedure;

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
public class UndeadSelectorGUIGuiWindow extends ContainerScreen<UndeadSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as the container class's static guistate, so both names share its
	 * entries.
	 */
	private static final HashMap guistate = UndeadSelectorGUIGui.guistate;

	public UndeadSelectorGUIGuiWindow(UndeadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The screen origin used for all offsets below is centered from this 176 by 166 size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// Background, then container, then tooltips, so tooltips end up on top.
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The tablet spans left-119 to left+32 and top-29 to top+171.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_splash.png"));
		// The splash spans left+15 to left+156. Because it is drawn after the tablet, its 17 px
		// overlap (15 to 32) covers the tablet's right edge.
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r - 29, 0, 0, 141, 199, 141, 199);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_text.png"));
		// The title sits 5 px in from the tablet's left edge and 8 px below its top.
		this.func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r - 21, 0, 0, 142, 44, 142, 44);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_4.png"));
		// The difficulty image spans top+151 to top+163, inside the tablet's bottom edge at
		// top+171.
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true consumes Escape so the parent handler does not also process it.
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
		// Lore lines are placed by y in 9 px steps from 25 to 124, not by call order. The line at
		// 115 therefore reads before the one at 124, even though it is drawn last. -16777216 is
		// ARGB 0xFF000000, opaque black.
		this.field_230712_o_.func_238421_b_(ms, "The Undead tap into the", -110, 25, -16777216);
		// Labels the ungated button at left+6, top+142, just below this text's row.
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "power of Necromancy which", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "grants them the ability", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "to summon Ghouls to do ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "their bidding but using ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "these dark powers forever", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "curse them to live in the", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "shadows because the magic", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "causes their bodies to", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "decay which makes them", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "alive...", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "almost more dead then", -110, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned back off in the close method.
		minecraft.field_195559_v.func_197967_a(true);
		// Conditional buttons are only drawn while their procedure allows it
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The render override below only skips drawing; the button stays in the list and still
			// receives clicks. So the click handler re-evaluates the gate, building a fresh
			// one-entry map each time.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// Evaluated on every frame for each gated button, so the procedure runs once per
				// frame per button.
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Outer ">>" spans left+267 to left+297, past the splash's right edge at left+156.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Select, id 2, spans left+60 to left+114, between the inner arrows. It is gated by
		// UndeadAllowSelectProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (UndeadAllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (UndeadAllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// The Info button has no gate: it always draws and always sends id 3.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			UndeadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Inner "<<", id 4, spans left+24 to left+58, leaving a 1 px gap before Select at 60. It
		// is gated by ShowCloseProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Inner ">>", id 5, starts at left+116, 1 px after Select ends at 114. It shares the
		// ShowCloseProcedure gate with id 4, so the two inner arrows appear and disappear
		// together.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
	}
}
