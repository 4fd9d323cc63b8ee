/*
 * Integer codes 1 to 4 for kinds of material. The IntDef limits annotated ints to these four
 * values, and none of them is 0.
 */
package com.sollelin.home.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef({
        MaterialType.video,
        MaterialType.image,
        MaterialType.sucaiPkg,
        MaterialType.doc
})
public @interface MaterialType {

    int video = 1;
    int image = 2;
    int sucaiPkg = 3;
    int doc = 4;

}
