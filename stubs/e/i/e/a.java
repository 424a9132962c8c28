// Stand-in for an unidentified library class that the build's obfuscation named e.i.e.a. Its one
// call, e.i.e.a.b() in ICUService.onCreate right after JPush's init, takes nothing and its result
// is unused, and nothing in the sources tells which library or what work it is; so it does nothing.
package e.i.e;

public class a {
    public static void b() {
    }
}
