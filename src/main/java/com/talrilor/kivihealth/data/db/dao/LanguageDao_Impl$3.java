/*
 * Inserts a list of languages in a single transaction as the work behind the DAO's insertAll.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class LanguageDao_Impl$3 implements Callable<Unit> {
    public final LanguageDao_Impl dao;
    public final List languages;

    public LanguageDao_Impl$3(LanguageDao_Impl dao, List languages) {
        this.dao = dao;
        this.languages = languages;
    }

    @Override
    public final Unit call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfLanguage.insert(this.languages);
            // Reached only if every insert succeeded; otherwise endTransaction rolls the whole
            // batch back.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
