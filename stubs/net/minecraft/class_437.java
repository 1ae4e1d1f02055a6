package net.minecraft;

/** Stand-in for Minecraft's screen. */
public class class_437 {
    public void press(String button) throws Exception {}
    public void close() throws Exception {}
    public String show() throws Exception { return ""; }
}
