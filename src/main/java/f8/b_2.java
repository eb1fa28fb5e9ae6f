package f8;

import d.e_2;

import e8.k0_2;
import e8.r_2;

public abstract class b_2 extends k0_2 implements r_2 {
    public b_2(e_2 marker) {}

    public b_2() {}
}
