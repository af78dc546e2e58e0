// Stand-in for the billing library's purchase details: nothing is ever bought here, so it holds none.
package c.b.a.a.a;

public class g {
}
