/*
 * Wires an InventoryCleaner instance into the client with a toggle key and two chat commands. The
 * cleaner is created disabled and set up once. A callback at the end of each client tick then
 * flips the shared toggled flag and the cleaner's enabled state together on each key press, and
 * reports the new state in chat. The additem and delitem commands resolve an item ID through the
 * registry, edit the cleaner's throw list, and save its configuration after each real change.
 */
package me.galmenex.inventorycleaner;

import me.galmenex.inventorycleaner.Mod.InventoryCleaner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.registry.CommandRegistry;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_7923;

public class InventoryCleanerMod implements ModInitializer
{
	public static final String MOD_ID = "inventorycleaner";
	public static class_304 keyBinding;
	/**
	 * Mirrors the cleaner's enabled state; every shown assignment updates both together.
	 */
	public static boolean toggled = false;

	private InventoryCleaner inventoryCleaner;

	@Override
	public void onInitialize()
	{
		inventoryCleaner = new InventoryCleaner();
		// Starts disabled so the cleaner matches toggled, which also starts false.
		inventoryCleaner.setEnabled(false);
		inventoryCleaner.onInitializeClient();

		keyBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.inventorycleaner.toggle", class_3675.field_16237.method_1444(), "key.categories.inventorycleaner"));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Skips ticks with no world or player loaded, because both are dereferenced below for
			// the time check and the chat messages.
			if (client.field_1687 == null || client.field_1724 == null)
				return;

			// Reset to disabled when the world time is at its first tick
			if (client.field_1687.method_8510() == 1L) {
				toggled = false;
				inventoryCleaner.setEnabled(false);
				client.field_1724.method_7353(class_2561.method_43470("InventoryCleaner: ").method_10852(class_2561.method_43470("Disabled").method_27692(class_124.field_1061)), false);
			}

			// Each press flips the state, e.g. false becomes true and chat shows Enabled in the
			// first colour; the next press restores Disabled.
			if (keyBinding.method_1436()) {
				toggled = !toggled;
				inventoryCleaner.setEnabled(toggled);
				client.field_1724.method_7353(class_2561.method_43470("InventoryCleaner: ").method_10852(class_2561.method_43470(toggled ? "Enabled" : "Disabled").method_27692(toggled ? class_124.field_1060 : class_124.field_1061)), false);
			}
		});

		CommandRegistry.INSTANCE.register(false, dispatcher -> {
			dispatcher.register(class_2170.method_9247("inventorycleaner")
					.then(class_2170.method_9247("additem")
							.then(class_2170.method_9244("item", class_2232.method_9441())
									.executes(context -> {
										class_2960 itemId = class_2232.method_9443(context, "item");
										class_1792 item = class_7923.field_41178.method_10223(itemId);

										// Both null and the class_1802.field_8162 item count as
										// invalid, so either result from the lookup rejects the
										// ID.
										if (item != null && item != class_1802.field_8162) {
											if (!inventoryCleaner.isItemInThrowList(item)) {
												inventoryCleaner.addItemToThrow(item);
												// Saves only when the list actually changed; a
												// duplicate gets an error message instead.
												inventoryCleaner.saveConfiguration();
												context.getSource().method_9226(() -> class_2561.method_30163("Added item to InventoryCleaner: " + itemId), false);
											} else {
												context.getSource().method_9213(class_2561.method_43470("Item already added to InventoryCleaner: " + itemId));
											}
										} else {
											context.getSource().method_9213(class_2561.method_43470("Invalid item ID: " + itemId));
										}

										// Returns 1 on every branch, so the outcome shows only
										// through the feedback messages.
										return 1;
									})
							)
					)
			);

			// Registers a second literal under the same root; Brigadier merges same-named literal
			// nodes, so additem and delitem share the inventorycleaner command.
			dispatcher.register(class_2170.method_9247("inventorycleaner")
					.then(class_2170.method_9247("delitem")
							.then(class_2170.method_9244("item", class_2232.method_9441())
									.executes(context -> {
										class_2960 itemId = class_2232.method_9443(context, "item");
										class_1792 item = class_7923.field_41178.method_10223(itemId);

										if (item != null && item != class_1802.field_8162) {
											if (inventoryCleaner.isItemInThrowList(item)) {
												inventoryCleaner.removeItemToThrow(item);
												// As with additem, saves only after an actual
												// removal.
												inventoryCleaner.saveConfiguration();
												context.getSource().method_9226(() -> class_2561.method_30163("Removed item from InventoryCleaner: " + itemId), false);
											} else {
												context.getSource().method_9213(class_2561.method_43470("Item not found in InventoryCleaner: " + itemId));
											}
										} else {
											context.getSource().method_9213(class_2561.method_43470("Invalid item ID: " + itemId));
										}
										return 1;
									})
							)
					)
			);
		});
	}
}
