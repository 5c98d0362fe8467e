// Stand-in for RxJava's Function under a short package: maps a value (here an error) to another.
package rxfunctions;

public interface ErrorMapper {
    Object apply(Object value);
}
