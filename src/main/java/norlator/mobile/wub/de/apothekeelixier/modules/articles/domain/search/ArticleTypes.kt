package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search

/**
 * The kinds of article the catalogue serves; the constant names are the values of the articles'
 * "type" field and of the type query parameter.
 */
enum class ArticleTypes {
    ADVICE,
    GLOSSARY,
    LAB_VALUES,
    NEWS,
    PLANT
}
