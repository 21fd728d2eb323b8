// Stand-in for Minecraft: the classes the mod uses, and main, a client that plays it from input.
package net;

import java.util.*;
import java.util.function.*;
import me.galmenex.inventorycleaner.InventoryCleanerMod;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class minecraft
{
	// Colours are not drawn.
	public enum class_124 { field_1060, field_1061 }
	public enum class_1713 { field_7795 }

	public static class class_3675
	{
		public static final class_3675 field_16237 = new class_3675();
		public int method_1444() { return -1; }
	}

	public static class class_304
	{
		static final List<class_304> keys = new ArrayList<>();
		int presses;
		public class_304(String name, int code, String category) { keys.add(this); }
		public boolean method_1436() { if (presses == 0) return false; presses--; return true; }
	}

	/**
	 * Any string is accepted here, unlike Minecraft, which throws on characters an id may not
	 * contain; there a bad config line escapes onInitializeClient, since only IOException is
	 * caught.
	 */
	public record class_2960(String id)
	{
		public String toString() { return id.contains(":") ? id : "minecraft:" + id; }
	}

	public record class_1792(class_2960 id)
	{
		// An item is its own stack here.
		public class_1792 method_7909() { return this; }
	}

	public static class class_7923
	{
		public static final class_7923 field_41178 = new class_7923();
		final Map<String, class_1792> items = new HashMap<>();
		class_7923() { for (String id : List.of("air", "dirt", "cobblestone", "diamond")) items.put("minecraft:" + id, new class_1792(new class_2960(id))); }
		public class_1792 method_10223(class_2960 id) { return items.getOrDefault(id.toString(), items.get("minecraft:air")); }
		public class_2960 method_10221(class_1792 item) { return item.id(); }
	}

	public static class class_1802
	{
		public static final class_1792 field_8162 = class_7923.field_41178.method_10223(new class_2960("air"));
	}

	public record class_2561(String text)
	{
		public static class_2561 method_43470(String text) { return new class_2561(text); }
		public static class_2561 method_30163(String text) { return new class_2561(text); }
		public class_2561 method_10852(class_2561 sibling) { return new class_2561(text + sibling.text); }
		public class_2561 method_27692(class_124 formatting) { return this; }
	}

	public record CommandContext(class_310 getSource, Object argument) {}

	public static class class_2232
	{
		public static Function<String, Object> method_9441() { return class_2960::new; }
		public static class_2960 method_9443(CommandContext context, String name) { return (class_2960) context.argument(); }
	}

	// The dispatcher and its nodes in one; keeps a command as "/<root> <name> ", then its argument.
	public static class class_2170
	{
		static final Map<String, class_2170> commands = new HashMap<>();
		String name;
		Function<String, Object> type;
		ToIntFunction<CommandContext> command;
		class_2170 child;
		public static class_2170 method_9247(String name) { return method_9244(name, null); }
		public static class_2170 method_9244(String name, Function<String, Object> type) { class_2170 node = new class_2170(); node.name = name; node.type = type; return node; }
		public class_2170 then(class_2170 node) { child = node; return this; }
		public class_2170 executes(ToIntFunction<CommandContext> command) { this.command = command; return this; }
		public void register(class_2170 root) { commands.put("/" + root.name + " " + root.child.name + " ", root.child.child); }
	}

	// The client, its world, player, interaction manager and screen in one: 36 inventory slots.
	public static class class_310 extends ArrayList<class_1792>
	{
		public class_310 field_1687, field_1724, field_1761, field_7498;
		public int field_7763;
		long time;
		/**
		 * Only the 36 main slots exist, unlike the Minecraft player inventory, which also has
		 * armour and offhand slots.
		 */
		class_310() { super(Collections.nCopies(36, class_1802.field_8162)); }
		public long method_8510() { return time; }
		public class_310 method_31548() { return this; }
		public class_1792 method_5438(int slot) { return get(slot); }
		// Screen slots 9-35 are the same; 36-44 are the hotbar, 0-8.
		public void method_2906(int syncId, int slot, int button, class_1713 action, class_310 player) { if (slot > 8) set(slot >= 36 ? slot - 36 : slot, class_1802.field_8162); }
		public void method_7353(class_2561 text, boolean overlay) { System.out.println(text.text()); }
		public void method_9226(Supplier<class_2561> text, boolean broadcast) { method_7353(text.get(), broadcast); }
		public void method_9213(class_2561 text) { method_7353(text, false); }
	}

	public static void main(String[] args)
	{
		new InventoryCleanerMod().onInitialize();
		class_310 client = new class_310();
		client.field_1687 = client.field_1724 = client.field_1761 = client.field_7498 = client;
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			String line = in.nextLine();
			int at = line.lastIndexOf(' ') + 1;
			class_2170 node = class_2170.commands.get(line.substring(0, at));
			client.time++;
			if (node != null)
				node.command.applyAsInt(new CommandContext(client, node.type.apply(line.substring(at))));
			else if (line.equals("key"))
				class_304.keys.forEach(key -> key.presses++);
			else if (line.startsWith("give "))
				client.set(client.indexOf(class_1802.field_8162), class_7923.field_41178.method_10223(new class_2960(line.substring(5))));
			ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
		}
		System.out.println(client.stream().filter(item -> item != class_1802.field_8162).map(class_1792::id).toList());
	}
}
