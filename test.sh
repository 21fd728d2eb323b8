#!/bin/sh
# Builds, then plays two games; the second reads the list that the first saved.
rm -rf target && javac -d target $(find src stubs -name '*.java') && cd target || exit 1
play() { printf "$1" | java net.minecraft 2>&1; }
c=/inventorycleaner
out=$(play "$c additem dirt\n$c additem dirt\n$c additem dirtt\ngive dirt\ngive diamond\nkey\nkey\ngive dirt\n"
play "$c delitem dirt\n$c delitem dirt\ngive dirt\nkey\n\n")
[ "$out" = "Added item to InventoryCleaner: minecraft:dirt
InventoryCleaner: Disabled
Item already added to InventoryCleaner: minecraft:dirt
Invalid item ID: minecraft:dirtt
InventoryCleaner: Enabled
InventoryCleaner: Disabled
[minecraft:dirt, minecraft:diamond]
Removed item from InventoryCleaner: minecraft:dirt
InventoryCleaner: Disabled
Item not found in InventoryCleaner: minecraft:dirt
InventoryCleaner: Enabled
[minecraft:dirt]" ] && echo '1 passed, 0 failed' && exit
echo "$out"; echo '0 passed, 1 failed'; exit 1
