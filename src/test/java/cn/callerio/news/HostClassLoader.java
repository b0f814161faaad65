/*
 * Passes every load to its parent except android.os.Build$VERSION, which it reports as missing.
 */
package cn.callerio.news;

/**
 * The test JVM's system class loader. android-all sits on the test class path for Robolectric's
 * own use, but its raw android.os.Build can't initialise outside Robolectric's sandbox (it calls
 * native methods). RxJava 1 asks the system class loader for Build.VERSION to tell whether it runs
 * on Android; this loader answers that it doesn't, as a plain JVM would.
 */
public class HostClassLoader extends ClassLoader {

    /**
     * A class named by java.system.class.loader must have this public constructor that takes the
     * parent loader.
     */
    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // This is the binary name of the nested class; android.os.Build itself still loads.
        if (name.equals("android.os.Build$VERSION")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
