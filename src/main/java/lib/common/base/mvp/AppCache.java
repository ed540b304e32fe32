package lib.common.base.mvp;

import app.base.CacheStore;

/**
 * The in-memory store of app.base.CacheStore under the name RankingListActivity imports.
 * getInstance() is CacheStore's, so values put here are the ones the rank screens take from
 * CacheStore.
 */
public class AppCache extends CacheStore {
}
