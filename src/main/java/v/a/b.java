/*
 * Keeps a constructor-set flag a and a CopyOnWriteArrayList b that a(a) appends to.
 */
package v.a;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class b {
    public CopyOnWriteArrayList<a> b = new CopyOnWriteArrayList<>();
    public boolean a;

    public b(boolean a) {
        this.a = a;
    }

    public void a(a a) {
        b.add(a);
    }
}
