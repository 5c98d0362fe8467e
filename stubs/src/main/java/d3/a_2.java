// Stand-in for d3.a_2 (a Glide model loader over a tagged value under a shrunk name).
package d3;

public final class a_2 implements c3.p_2 {
    public final app.presenter.TaggedValue value;

    public a_2(app.presenter.TaggedValue value) {
        this.value = value;
    }
}
