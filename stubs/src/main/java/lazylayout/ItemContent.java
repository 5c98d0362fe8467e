// Stand-in for Compose's LazyItemScope (lazy layout internals under a short name): the scope the items are composed in.
package lazylayout;

public final class ItemContent {
}
