package com.example.zxxzg.loanfree.user.domain

/**
 * The provinces, each with its cities and their counties, for the address choice.
 */
data class CityData(val provinces: List<Province>) {
    /**
     * Each province lists its cities, and each city lists its counties by name only.
     */
    data class Province(val name: String, val cities: List<City>)

    data class City(val name: String, val counties: List<String>)
}
