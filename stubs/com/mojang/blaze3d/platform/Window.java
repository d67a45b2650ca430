// Stand-in for Minecraft: the game's window, opened through GLFW with a current GL context.
package com.mojang.blaze3d.platform;

import static org.lwjgl.glfw.GLFW.*;

import org.lwjgl.glfw.*;
import org.lwjgl.opengl.*;

public class Window {
    private final int guiScaledWidth;
    private final int guiScaledHeight;

    public Window(int width, int height, int guiScale) {
        guiScaledWidth = width / guiScale;
        guiScaledHeight = height / guiScale;
        glfwSetErrorCallback(GLFWErrorCallback.createPrint(System.err));
        // No display is needed: GLFW's null platform with an EGL context.
        glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_NULL);
        if (!glfwInit()) {
            throw new IllegalStateException("GLFW could not start");
        }
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        glfwWindowHint(GLFW_CONTEXT_CREATION_API, GLFW_EGL_CONTEXT_API);
        glfwMakeContextCurrent(glfwCreateWindow(width, height, "click2pick", 0, 0));
        GL.createCapabilities();
    }

    public int getGuiScaledWidth() {
        return guiScaledWidth;
    }

    public int getGuiScaledHeight() {
        return guiScaledHeight;
    }
}
