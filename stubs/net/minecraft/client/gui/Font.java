// Stand-in for Minecraft: the font, 6 GUI pixels a character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public class Font {
    public int width(Component text) {
        return text.getString().length() * 6;
    }
}
