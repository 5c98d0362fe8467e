// Stand-in for kotlin.coroutines.Continuation under its shrunk name: where a suspending call resumes.
package Jj;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
