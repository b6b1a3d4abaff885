/*
 * Pairs a numeric type id with a type name, and both fields have defaults.
 */
package com.galranix.common.bean

data class TypeData_(
    var type_id: Int=0,
    var type_name: String=""
)
