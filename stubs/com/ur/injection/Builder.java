// Stand-in for the host program's builder handed to ServicesBinder.load; no member is called.
package com.ur.injection;

public interface Builder {
}
