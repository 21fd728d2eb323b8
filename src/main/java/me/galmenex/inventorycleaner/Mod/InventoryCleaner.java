/*
 * Keeps a set of items to throw, read at start from a text file of one item id per line and
 * written back only by saveConfiguration. onInitializeClient fills the set and registers an
 * end-of-tick listener. While enabled and a player exists, that listener sends a throw click for
 * each of the 36 main inventory slots holding a listed item. The add, remove and check methods
 * edit that same set.
 */
package me.galmenex.inventorycleaner.Mod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * While enabled, throws the listed items out of the player's inventory; keeps the list in CONFIG.
 */
public class InventoryCleaner
{
	private static final Path CONFIG = Path.of("config/inventorycleaner.txt");

	private final Set<class_1792> itemsToThrow = new HashSet<>();
	private boolean enabled;

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public void onInitializeClient()
	{
		// readAllLines reads the whole file before the loop starts, so a missing or unreadable
		// file leaves the set empty.
		try {
			for (String itemId : Files.readAllLines(CONFIG))
				itemsToThrow.add(class_7923.field_41178.method_10223(new class_2960(itemId)));
		} catch (IOException e) {
			// No saved list: an empty one.
		}

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (!enabled || client.field_1724 == null)
				return;

			for (int slot = 0; slot < 36; slot++) {
				// The hotbar, slots 0-8, is screen slots 36-44.
				if (itemsToThrow.contains(client.field_1724.method_31548().method_5438(slot).method_7909()))
					client.field_1761.method_2906(client.field_1724.field_7498.field_7763, slot < 9 ? slot + 36 : slot, 1, class_1713.field_7795, client.field_1724);
			}
		});
	}

	public boolean isItemInThrowList(class_1792 item)
	{
		return itemsToThrow.contains(item);
	}

	public void addItemToThrow(class_1792 item)
	{
		itemsToThrow.add(item);
	}

	public void removeItemToThrow(class_1792 item)
	{
		itemsToThrow.remove(item);
	}

	public void saveConfiguration()
	{
		try {
			// Files.write does not create folders, so the config folder must exist first.
			Files.createDirectories(CONFIG.getParent());
			Files.write(CONFIG, itemsToThrow.stream().map(item -> class_7923.field_41178.method_10221(item).toString()).toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
