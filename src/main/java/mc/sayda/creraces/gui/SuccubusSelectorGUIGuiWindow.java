/*
 * Shows the Succubus selection screen: a layered picture of tablet, splash art, title and
 * difficulty image, a short lore text, and six buttons. Procedures evaluated for the player decide
 * whether each button is visible and whether it acts. The constructor copies the container's
 * position and player, the background and foreground methods draw images and text, and the init
 * method builds the buttons. A press that passes its check sends ButtonPressedMessage with an id
 * from 0 to 5 to the server and runs SuccubusSelectorGUIGui.handleButtonAction locally with the
 * same id and coordinates.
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
import mc.sayda.creraces.procedures.SuccubusAllowSelectProcedure;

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
public class SuccubusSelectorGUIGuiWindow extends ContainerScreen<SuccubusSelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position from the container, forwarded unchanged with every button press.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as SuccubusSelectorGUIGui.guistate, not a copy, so entries put through
	 * either class are seen by both.
	 */
	private static final HashMap guistate = SuccubusSelectorGUIGui.guistate;

	/**
	 * Copies the container's world, position and player for later use by the button callbacks; the
	 * two sizes set at the end are fixed numbers.
	 */
	public SuccubusSelectorGUIGuiWindow(SuccubusSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
	 * Order is fixed: func_230446_a_, then the superclass, then func_230459_a_, each later draw
	 * landing over the earlier ones.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws five images in order, each covering earlier ones where they overlap. The 151 by 200
	 * stone tablet goes at -119, -29, the fairy tablet at the same spot with all sizes 0, and the
	 * 225 by 250 splash at -20, -65. The 147 by 57 title starts 2 left of and 2 above the tablet's
	 * corner, and the 93 by 12 difficulty image goes at -110, +151.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/fairy_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/succubus_splash.png"));
		func_238463_a_(ms, this.field_147003_i + -20, this.field_147009_r - 65, 0, 0, 225, 250, 225, 250);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/succubus_text.png"));
		func_238463_a_(ms, this.field_147003_i + -121, this.field_147009_r - 31, 0, 0, 147, 57, 147, 57);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// Blending is switched back off so it does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is consumed here by calling func_71053_j on the client player; any other key goes to
	 * the superclass.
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
	 * Lore text is one column at x -110 with rows 9 apart from y 25; the skipped rows 52, 79 and
	 * 115 leave blank lines between paragraphs, and the Info label sits apart at x 6, y 133.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "The Succubi are Demons", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "who specialises themselves", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "on stealth and seduction.", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Succubi have 3 forms", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "which they can appear as", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "1. Camouflaged", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "2. Seduction", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "3. Demon", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "So be careful, you never", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "truly know someone...", -110, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Builds six buttons. All but the > button are anonymous Button subclasses whose draw method
	 * calls super only when its procedure returns true. The press handler checks the same
	 * procedure again, so while it returns false the button is not drawn and a press sends
	 * nothing. Each check builds a new one-entry map from "entity" to the player, once per frame
	 * for drawing and once per press.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button 0, the outer << at -119, is gated by ShowFarProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20,
				new StringTextComponent("<<"), e -> {
					// The map is collected with HashMap::new and put rather than Collectors.toMap,
					// so a null entity still goes into the map instead of throwing.
					if (ShowFarProcedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new SuccubusSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
						SuccubusSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// When ShowFarProcedure returns false the button is skipped entirely rather than drawn
			// inactive.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 1, the outer >> at 267, shares button 0's ShowFarProcedure check, so the two
		// appear and disappear together.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20,
				new StringTextComponent(">>"), e -> {
					if (ShowFarProcedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new SuccubusSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
						SuccubusSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 2, Select, spans x 60 to 115 and is gated by SuccubusAllowSelectProcedure, so it
		// is hidden and sends nothing while that returns false.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("Select"), e -> {
					if (SuccubusAllowSelectProcedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new SuccubusSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
						SuccubusSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SuccubusAllowSelectProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 3 has a constant true guard and no drawing override, so its visibility does not
		// depend on any procedure and every press is sent and handled locally with id 3.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
					if (true) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new SuccubusSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
						SuccubusSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}));
		// Button 4, the inner << at 24 ending at 59, is gated by ShowCloseProcedure, so this pair
		// and the outer pair gated by ShowFarProcedure are shown independently.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20,
				new StringTextComponent("<<"), e -> {
					if (ShowCloseProcedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new SuccubusSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
						SuccubusSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 5, the inner >> at 116, starts one past Select's right edge, mirroring button 4
		// on the left, and shares its ShowCloseProcedure check.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20,
				new StringTextComponent(">>"), e -> {
					if (ShowCloseProcedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new SuccubusSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
						SuccubusSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
