/*
 * Interface that adds no members to BaseContext; DependencyExtractor casts its input to it for
 * kinds 0 to 2.
 */
package app.presentation.dependency;

import base.BaseContext;

public interface ComponentHost extends BaseContext {
}
