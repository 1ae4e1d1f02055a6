package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's block position. */
public record class_2338(int method_10263, int method_10264, int method_10260) {
    public static class_2338 method_49637(double x, double y, double z) { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public static class_2338 method_49638(class_243 pos) { return method_49637(pos.x(), pos.y(), pos.z()); }
    public class_2338 method_10069(int x, int y, int z) { return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z); }

    /**
     * Gives an empty list when from exceeds to on an axis, where Minecraft's version orders the
     * corners itself.
     */
    public static List<class_2338> method_10097(class_2338 from, class_2338 to) {
        List<class_2338> box = new ArrayList<>();
        for (int x = from.method_10263; x <= to.method_10263; x++) for (int y = from.method_10264; y <= to.method_10264; y++) for (int z = from.method_10260; z <= to.method_10260; z++) box.add(new class_2338(x, y, z));
        return box;
    }
}
