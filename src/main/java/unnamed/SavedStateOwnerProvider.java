/*
 * Extends LifecycleProvider with access to a saved-state registry owner marked not-null.
 */
package unnamed;

/**
 * 保存状态的提供者
 */
public interface SavedStateOwnerProvider extends LifecycleProvider {
  @NotNullable
  androidx.savedstate.SavedStateRegistryOwner getSavedStateOwner();
}
